package com.ixvolio.xinyiyun.tobacco.activity.binghai;

/**
 * "部位" tab: lists the plant parts; a row opens the records of that part.
 */
public class BuweiFragment extends ShengzhangqiFragment {

    public BuweiFragment() {
        mItems = new String[]{"根", "茎", "叶"};
    }

    @Override
    protected void open(String item, String type) {
        ShengzhangqiListActivity.start(getActivity(), "", item, type);
    }
}
