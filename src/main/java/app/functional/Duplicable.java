/*
 * Types that can produce another Duplicable from themselves through duplicate.
 */
package app.functional;

public interface Duplicable {
    public Duplicable duplicate();
}
