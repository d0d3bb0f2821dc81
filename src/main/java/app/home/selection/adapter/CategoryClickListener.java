/*
 * Passes every click on the view it is attached to, after a verbose log entry, to the click
 * listener held by the given SelectionAdapter.
 */
package app.home.selection.adapter;

import android.view.View;

import app.util.Logger;

public class CategoryClickListener implements View.OnClickListener {


  public final SelectionAdapter adapter;
  public CategoryClickListener(SelectionAdapter adapter) {
    this.adapter = adapter;
  }
  @Override
  public void onClick(View view) {
    Logger.verbose("testOnClick", "categoryClick");
    adapter.clickListener.onViewClick(view);
  }
}
