// THROWAWAY placeholder of area home's class, reverted before finishing.
package com.dravevel.commonnanning.ui.scenic;

public class ScenicOverviewActivity extends android.app.Activity {
}
