// Stand-in for androidx.appcompat AppCompatActivity: a FragmentActivity that takes the locales set
// through AppCompatDelegate.
package androidx.appcompat.app;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppCompatDelegate.addActiveActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppCompatDelegate.removeActiveActivity(this);
    }
}
