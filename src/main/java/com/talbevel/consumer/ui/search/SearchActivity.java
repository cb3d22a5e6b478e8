/*
 * Runs the search entry screen: a text field, a list of past queries and a clear action. Past
 * queries are loaded from SpUtil under "search_history" into the history list, which feeds the
 * adapter. The same list is saved back whenever a new query is added. A non-empty query submitted
 * from the keyboard is recorded once, saved, and opened in SearchResultActivity under
 * "searchText". Tapping a history item opens the same screen but leaves the history as it is.
 */
package com.talbevel.consumer.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;
import com.talbevel.consumer.ui.searchresult.SearchResultActivity;
import com.talbevel.consumer.util.SpUtil;
import com.talbevel.consumer.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContact.View {


    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.parent)
    CoordinatorLayout parent;
    @BindView(R.id.recyclerview_history)
    RecyclerView recyclerviewHistory;
    @BindView(R.id.clearSearch)
    TextView clearSearch;

    SearchHistoryAdapter adapter;

    List<String> history;


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void throwable(Throwable throwable) {
        showThrowable(throwable);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        // The adapter starts with an empty list, and the stored history is set into it once
        // loaded.
        adapter = new SearchHistoryAdapter(new ArrayList<>());
        recyclerviewHistory.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewHistory.setAdapter(adapter);
        adapter.setOnItemClickListener(new SearchHistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String item) {
                startSearch(item);
            }
        });
        history = SpUtil.getDataList("search_history", new TypeToken<List<String>>() {
        }.getType());
        // When nothing is stored, an empty list is used so contains, add and clear work without
        // null checks.
        if (history == null)
            history = new ArrayList<>();
        adapter.setNewData(history);
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String query = search.getText().toString();
                if (!TextUtil.isEmpty(query)) {
                    // A repeated query is neither added again nor moved; it keeps its first place
                    // in the list.
                    if (!history.contains(query)) {
                        history.add(query);
                        adapter.notifyDataSetChanged();
                        // The whole list is passed to storage on each new query, not only the new
                        // entry.
                        SpUtil.setData("search_history", history);
                    }
                    startSearch(query);
                }
                // Returning false leaves the editor action unconsumed.
                return false;
            }
        });
        clearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storage, the in-memory list and the adapter are all cleared, so nothing old
                // comes back on the next load or the next save.
                SpUtil.setData("search_history", null);
                history.clear();
                adapter.setNewData(history);
            }
        });
    }

    private void startSearch(String query) {
        Intent i = new Intent(this, SearchResultActivity.class);
        i.putExtra("searchText", query);
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content is added, which is why it comes
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Click handler for the cancel view; it just closes the screen.
     */
    public void cancelSearch(View v) {
        finish();
    }
}
