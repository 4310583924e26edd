// Stand-in for PhotoView: an ImageView showing the whole picture, centred.
package uk.co.senab.photoview;

import android.content.Context;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
