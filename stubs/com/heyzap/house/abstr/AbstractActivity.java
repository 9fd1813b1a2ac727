// Stand-in for the Heyzap SDK: only the members this project uses.
package com.heyzap.house.abstr;

public class AbstractActivity {

    public interface AdActionListener {
        void completed();

        void clickUrl(String url, String target);

        void click();

        void progress(int position, float percent);

        void show();

        void hide();

        void skip(Integer position);

        void restart();

        void resume();

        void error();
    }
}
