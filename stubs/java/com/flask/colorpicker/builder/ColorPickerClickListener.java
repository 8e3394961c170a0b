// Stand-in for the QuadFlask colour picker: the dialog's OK button, with the colour chosen.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors);
}
