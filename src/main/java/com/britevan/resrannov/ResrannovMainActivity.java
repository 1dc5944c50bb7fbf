/*
 * Starts the app on the home list and turns a submitted search into a launch of the search screen.
 * onCreate puts the home fragment into the content root, and onCreateOptionsMenu wires the search
 * action's SearchView so that only a submit builds and starts the intent.
 */
package com.britevan.resrannov;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.britevan.resrannov.nav_fragments.ResrannovFragmentMainHome;

/**
 * Launcher: shows ResrannovFragmentMainHome under an action bar whose search action opens
 * ResrannovSearchActivity with the "query" extra.
 */
public class ResrannovMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the home fragment itself, so adding it again
        // here would stack a second copy over the restored one.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(android.R.id.content, new ResrannovFragmentMainHome())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_action, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The search screen reads each '+' in the "query" extra as a space, as its own
                // search box sends them.
                Intent intent = new Intent(ResrannovMainActivity.this, ResrannovSearchActivity.class);
                // For example, the query "old rock song" is sent as "old+rock+song".
                intent.putExtra("query", query.replaceAll(" ", "+"));
                startActivity(intent);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Returning false leaves each keystroke to the SearchView's own handling.
                return false;
            }
        });
        return true;
    }
}
