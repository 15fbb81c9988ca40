/*
 * Stand-in for the obfuscated name butterknife.internal.a (DebouncingOnClickListener): the real
 * butterknife 8.8.1 listener under that name; subclasses implement doClick.
 */
package butterknife.internal;

public abstract class a extends DebouncingOnClickListener {
}
