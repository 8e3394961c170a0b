// Stand-in for the QuadFlask colour picker (not served by any registry here): told of each colour
// the user touches.
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
