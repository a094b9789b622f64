// THROWAWAY placeholder of area me's class, reverted before finishing.
package com.dravevel.commonnanning.ui.mine;

public class LoginActivity extends android.app.Activity {
}
