/*
 * Stand-in for the obfuscated name butterknife.b (Unbinder) that the module's bindings implement:
 * the real butterknife 8.8.1 Unbinder under that name.
 */
package butterknife;

public interface b extends Unbinder {
}
