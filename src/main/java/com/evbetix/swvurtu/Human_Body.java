package com.evbetix.swvurtu;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

/**
 * Only one row of WordAdapter's table is shown per launch, picked by the "index" extra.
 */
public class Human_Body extends Activity {

    /**
     * Started by the rule screens' doAction: the "title" extra is the screen's title, and the
     * "index" extra is the row of WordAdapter's table that the list shows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_human_body);
        setTitle(getIntent().getStringExtra("title"));
        ListView list = findViewById(R.id.list);
        // A missing "index" extra falls back to 0, the first row of the table.
        list.setAdapter(new WordAdapter(this, getIntent().getIntExtra("index", 0)));
    }
}
