/*
 * Sets up the collection screen with a title, a back control, a right control, and a RecyclerView
 * list driven by CollectionAdapter. The list data comes only from init, which adds three default
 * Collection objects before creating the adapter. A child-click listener is registered on the
 * list, and its handler has an empty body.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.adapter.CollectionAdapter;
import com.ixvolio.xinyiyun.tobacco.base.BaseActivity;
import com.ixvolio.xinyiyun.tobacco.category.Collection;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends BaseActivity {

    @Bind(R.id.rcl_collection)
    RecyclerView mRclCollection;
    CollectionAdapter mCollectionAdapter;

    /**
     * The adapter is built on this list, so it is the data source behind the rows shown.
     */
    List<Collection> mListCollection = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        ButterKnife.bind(this);
        init();

    }

    /**
     * InitBase runs first, then the title and the two side controls are set, as the other screens
     * in this package also do after InitBase.
     */
    private void init(){
        InitBase();
        SetTitlename("我的收藏");
        SetLeftVisible(true);
        SetRightVisble(true);
        // Three default Collection objects are the only data, so the list always shows exactly
        // three rows built from their initial field values.
        mListCollection.add(new Collection());
        mListCollection.add(new Collection());
        mListCollection.add(new Collection());

        mCollectionAdapter = new CollectionAdapter(mListCollection);
        mRclCollection.setLayoutManager(new LinearLayoutManager(this));
        // The layout manager is set just before the adapter so the RecyclerView can lay out the
        // three rows as soon as it has data.
        mRclCollection.setAdapter(mCollectionAdapter);

        mRclCollection.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void SimpleOnItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            }
        });
    }
}
