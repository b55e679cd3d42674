/*
 * Declares an interface with no methods.
 */
package crystal.maxmedia.vplayer.viewmvp;

public interface ViewMvp {
}
