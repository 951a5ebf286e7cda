// Stand-in for AndroidX AppCompat (androidx.appcompat.app.AppCompatActivity): thin subclass of
// f.m_2, which has the whole implementation.
// Working replacement.
package appcompat;

public class AppCompatActivity extends f.m_2 {
}
