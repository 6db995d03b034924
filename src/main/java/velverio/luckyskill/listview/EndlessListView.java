package velverio.luckyskill.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.appspot.lucky_skill.entity.giocataendpoint.model.Classifica;

import java.util.List;

/**
 * A ListView that asks its listener for the next page when it is scrolled to its last row,
 * showing a footer while that page loads.
 */
public class EndlessListView extends ListView implements AbsListView.OnScrollListener {

	public interface EndlessListener {
		void loadData();
	}

	private View footer;
	private boolean isLoading = false;
	// set once a page comes back empty: no more pages are asked for
	private boolean finished = false;
	private EndlessListener listener;
	private EndlessAdapter adapter;

	public EndlessListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnScrollListener(this);
	}

	public void setLoadingView(int layoutId) {
		footer = LayoutInflater.from(getContext()).inflate(layoutId, null);
	}

	public void setListener(EndlessListener listener) {
		this.listener = listener;
	}

	public void setAdapter(EndlessAdapter adapter) {
		super.setAdapter(adapter);
		this.adapter = adapter;
	}

	public void addNewData(List<Classifica> data) {
		removeFooterView(footer);
		adapter.addAll(data);
		isLoading = false;
	}

	public void removeFooterView() {
		removeFooterView(footer);
		isLoading = false;
		finished = true;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (adapter == null || isLoading || finished || totalItemCount == 0) {
			return;
		}
		if (firstVisibleItem + visibleItemCount >= totalItemCount) {
			isLoading = true;
			addFooterView(footer);
			listener.loadData();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
