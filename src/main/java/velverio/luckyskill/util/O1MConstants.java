package velverio.luckyskill.util;

public class O1MConstants {

    // The name of the shared preferences.
    public static final String APP_PREFERENCES_SHARED_PERMANENTLY = "App-Preferences-Shared-Permanent";
	
	//Web client id
	public static final String WEB_CLIENT_ID = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com";
	/**
	 * Id of the donation item on Google Play.
	 */ 	
	public static final String ITEM_SKU_DONATION = "velverio.luckyskill.donation";
	
	// Request codes for the registration activity and the google account picker
	public static final int REQUEST_ACCOUNT_PICKER = 2;
	/**
	 * Must stay distinct from REQUEST_ACCOUNT_PICKER so the two activity results can be told
	 * apart.
	 */
	public static final int REQUEST_REGISTRATION = 3;
	
	//The unit id Ad - mob provided
	public static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	
	/**
	 * Id of the item for buying 3 points on Google Play.
	 */ 	
	public static final String ITEM_SKU_ACQUISTO_3_PUNTI = "velverio.luckyskill.acquistotrepunti";
	
}
