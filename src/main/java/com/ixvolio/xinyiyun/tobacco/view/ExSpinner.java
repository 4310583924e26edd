/*
 * A Spinner that always takes the rounded selector background, whichever of its five constructors
 * the framework or a caller uses. Each constructor calls the parent first and then init. Because
 * init runs last, the background set there replaces any background from XML attributes or styles.
 */
package com.ixvolio.xinyiyun.tobacco.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

import com.ixvolio.xinyiyun.tobacco.R;

public class ExSpinner extends Spinner {

    public ExSpinner(Context context) {
        super(context);
        init(context);
    }

    public ExSpinner(Context context, int mode) {
        super(context, mode);
        init(context);
    }

    public ExSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ExSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ExSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
        super(context, attrs, defStyleAttr, mode);
        init(context);
    }

    private void init(Context context) {
        setBackgroundResource(R.drawable.spinner_round_selector);
    }

}
