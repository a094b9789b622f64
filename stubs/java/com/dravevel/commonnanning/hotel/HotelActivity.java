// THROWAWAY placeholder of area spots' class, reverted before finishing.
package com.dravevel.commonnanning.hotel;

public class HotelActivity extends android.app.Activity {
}
