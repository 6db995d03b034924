/*
 * Adapts a list of Classifica entries to ranking rows through ArrayAdapter, inflating rows from a
 * layout id the caller passes in. getView fills each row with the same four fields and font as
 * ClassificaListViewAdapter. Unlike that adapter, getItem returns the entry itself, and new rows
 * are inflated against the parent without being attached to it.
 */
package velverio.luckyskill.listview;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.appspot.lucky_skill.entity.giocataendpoint.model.Classifica;

import velverio.luckyskill.R;

import java.util.List;

public class EndlessAdapter extends ArrayAdapter<Classifica> {
	private final int layoutId;
	/**
	 * The same list handed to ArrayAdapter, so getCount and getItem see changes made through
	 * either.
	 */
	private final List<Classifica> itemList;
	private final Context ctx;
	
	public EndlessAdapter(Context ctx, List<Classifica> itemList, int layoutId) {
		super(ctx, layoutId , itemList);
		this.itemList=itemList;
		this.ctx = ctx;
		this.layoutId=layoutId;
	}
	@Override
	public int getCount() {
		return itemList.size();
	}

	@Override
	public Classifica getItem(int position) {
		return itemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids come from the entry's hashCode, so entries with equal hash codes share an id.
		return itemList.get(position).hashCode();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		if (vi == null){
			LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
			// Passing parent with attachToRoot false gives the row layout params from the parent
			// while leaving the ListView to add it.
			vi=inflater.inflate(layoutId, parent, false);
		}
		// The layout behind layoutId must hold the four row TextView ids used below, else
		// findViewById returns null and the first setTypeface call throws; rank is 1-based, so
		// position 0 shows "1".
		int pos = position +1;
        String posizione = String.valueOf(pos);
		String nickname = itemList.get(position).getNickname();
		String paese = itemList.get(position).getPaese();
		String puntiTotali = String.valueOf(itemList.get(position).getPuntiTotali());
		// i figli del layout
		TextView textViewPosizione = (TextView) vi.findViewById( R.id.textViewPosizioneClassifica);
		TextView textViewNome = (TextView) vi.findViewById( R.id.textViewNicknameClassifica);
		TextView textViewPaese = (TextView) vi.findViewById( R.id.textViewPaeseClassifica);
		TextView textViewPuntiTotali = (TextView) vi.findViewById( R.id.textViewPuntiTotaliClassifica);
		//set font
       Typeface custom_font = Typeface.createFromAsset(ctx.getAssets(), "poetsenRegular.ttf");
	   textViewPosizione.setTypeface(custom_font);
	   textViewNome.setTypeface(custom_font);
	   textViewPaese.setTypeface(custom_font);
	   textViewPuntiTotali.setTypeface(custom_font);
		textViewPosizione.setText(posizione);
		textViewNome.setText(nickname);
		textViewPaese.setText(paese);
		textViewPuntiTotali.setText(puntiTotali);
		return vi;
		
	}

}
