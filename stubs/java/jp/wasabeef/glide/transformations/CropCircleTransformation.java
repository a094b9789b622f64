// Stand-in for glide-transformations' CropCircleTransformation: Glide's own CircleCrop does the work.
package jp.wasabeef.glide.transformations;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class CropCircleTransformation extends CircleCrop {
}
