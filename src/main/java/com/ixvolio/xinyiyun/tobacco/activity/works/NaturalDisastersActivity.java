/*
 * Screen for confirming a natural disaster for the current work sub-item. init fills in the label
 * and the severity names from the sub-item title. The yes radio button shows the detail section,
 * and unchecking it hides it again.
 */
package com.ixvolio.xinyiyun.tobacco.activity.works;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.ixvolio.xinyiyun.tobacco.R;

public class NaturalDisastersActivity extends BaseWorkActivity {

    @Bind(R.id.text_confirm_label)
    TextView mTextConfirmLabel;
    @Bind(R.id.ll_detail)
    LinearLayout mLlDetail;
    @Bind(R.id.qingzai)
    TextView qingzai;
    @Bind(R.id.zhongzai)
    TextView zhongzai;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_natural_disasters);
        ButterKnife.bind(this);
        InitBase();
        init();
    }

    private void init() {
        // The sub-item title is put in front of the label's layout text, so the label reads as the
        // title followed by the original text.
        mTextConfirmLabel.setText(mWorkSubItem.title + mTextConfirmLabel.getText());
        // Only this exact title changes the two severity labels; any other title keeps the layout
        // text.
        if (mWorkSubItem.title.equals("干旱")) {
            qingzai.setText("轻灾");
            zhongzai.setText("重灾");
        }
    }

    @OnCheckedChanged(R.id.rdo_yes)
    public void onCheckedChange(CompoundButton view, boolean isChecked) {
        // The detail section is visible only while rdo_yes is checked.
        mLlDetail.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
