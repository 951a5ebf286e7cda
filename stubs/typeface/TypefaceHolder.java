// Stand-in for androidx.core ResourcesCompat.FontCallback's delivery holder: plain stand-in.
package typeface;

public class TypefaceHolder {
    public Object callback;
}
