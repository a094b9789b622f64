// THROWAWAY placeholder for area home's VideoPlayActivity (reverted before finishing)
package com.dravevel.commonnanning.scenic;

public class VideoPlayActivity extends android.app.Activity {
}
