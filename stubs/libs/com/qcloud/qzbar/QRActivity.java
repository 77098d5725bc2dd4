// Stand-in for the qzbar scanner library's QRActivity: the camera scanner is a device's part, so a plain
// screen that shows the subclass's layout; there is no camera, no album and no decoder behind it.
package com.qcloud.qzbar;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class QRActivity extends AppCompatActivity {

    /** The screen's layout; a subclass gives its own. */
    public int getLayout() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayout() != 0) {
            setContentView(getLayout());
        }
    }

    /** Picks a picture to decode: no album here, so nothing is picked. */
    public void fromAlbum() {
    }
}
