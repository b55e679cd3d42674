/*
 * Declares the package's C2D_MESSAGE permission name as a string constant.
 */
package crystal.maxmedia.vplayer;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE="crystal.maxmedia.vplayer.permission.C2D_MESSAGE";

    }
}
