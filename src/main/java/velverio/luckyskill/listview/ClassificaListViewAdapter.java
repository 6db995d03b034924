/*
 * Fills a ListView with ranking rows built from a list of Classifica entries, one row per entry.
 * Each row shows the entry's 1-based position, its nickname, its getPaese value and its total
 * points, all in a font loaded from the app's assets. The list is held by reference and not
 * copied, so the row count follows whatever the list holds when getCount is asked.
 */
package velverio.luckyskill.listview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.appspot.lucky_skill.entity.giocataendpoint.model.Classifica;

import velverio.luckyskill.R;

import java.util.List;

public class ClassificaListViewAdapter extends BaseAdapter {
 
	private final List<Classifica> data;
	/**
	 * Each adapter inflates its rows with its own activity's inflater.
	 */
	private LayoutInflater inflater = null;
	private final Activity activity;
	
	public ClassificaListViewAdapter (Activity a, List<Classifica> d) {
		activity=a;
	    data=d;
	    
		 inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		// The item returned is the Integer position itself, not the Classifica at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
        // A recycled row is reused as is; only a null convertView inflates a new row, with no
        // parent passed.
        if(convertView==null){
            vi = inflater.inflate(R.layout.list_view_row_classifica, null);
        }
        
        // Rank is shown 1-based: position 0 is displayed as "1".
        int pos = position +1;
        String posizione = String.valueOf(pos);
		String nickname = data.get(position).getNickname();
		String paese = data.get(position).getPaese();
		String puntiTotali = String.valueOf(data.get(position).getPuntiTotali());
		// i figli del layout
		TextView textViewPosizione = (TextView) vi.findViewById(R.id.textViewPosizioneClassifica);
		TextView textViewNome = (TextView) vi.findViewById(R.id.textViewNicknameClassifica);
		TextView textViewPaese = (TextView) vi.findViewById(R.id.textViewPaeseClassifica);
		TextView textViewPuntiTotali = (TextView) vi.findViewById(R.id.textViewPuntiTotaliClassifica);
		
		//set font
       Typeface custom_font = Typeface.createFromAsset(activity.getAssets(), "poetsenRegular.ttf");
	   // The typeface is loaded from the asset on every call and applied to all four fields.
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
