// Stand-in for the Matisse picker fork's CropSpec (the fork is not in any registry): the output size of
// the crop; focusWidth/focusHeight size the fork's crop frame, which the automatic centre crop has not.
package com.zhihu.matisse.internal.entity;

public final class CropSpec {
    public int outPutX;
    public int outPutY;
    public int focusWidth;
    public int focusHeight;
}
