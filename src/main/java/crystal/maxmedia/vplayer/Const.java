/*
 * Holds app-wide static settings: privacy-policy strings, a store link, and the isShow flag that
 * gates ad loading.
 */
package crystal.maxmedia.vplayer;

public class Const {
	
	public static String MoreApp = "https://play.google.com/store/apps/developer?id=Sample+Studio";
	public static String PRIVACY_POLICY = "<a href='http://policy-site.example/privacy-policy.html'> ( Privacy Policy )</a>";
	public static String PRIVACY_POLICY2 = "http://policy-site.example/privacy-policy.html";
	public static boolean isShow = true;


}
