// Stand-in for Firebase App Check (the Play Integrity provider factory): plain stand-in.
package interop;

import providers.ComponentProvider;

public final class InteropComponent implements ComponentProvider {
}
