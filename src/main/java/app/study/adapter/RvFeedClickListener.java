/*
 * Changes the selection of one answer option when its row is tapped, then asks the adapter to
 * redraw. In the four multiple-choice page modes each tap just flips that option. In every other
 * mode, a tap on a selected option deselects it, while a tap on an unselected one first clears all
 * options and then selects it, which gives single choice.
 */
package app.study.adapter;

import android.view.View;

import com.norvetec.baodian.constants.AnswerPageEnum;
import com.norvetec.baodian.mvp.ui.adapter.RvFeedAdapter;

public class RvFeedClickListener implements View.OnClickListener {
public final RvFeedAdapter adapter;
public final int position;

  public RvFeedClickListener(RvFeedAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
  
  @Override
  public void onClick(View view)
  {
    if (RvFeedAdapter.getAnswerPage(adapter)== AnswerPageEnum.MORECHOICENOT||RvFeedAdapter.getAnswerPage(adapter)== AnswerPageEnum.MORECHOICEALREADY||RvFeedAdapter.getAnswerPage(adapter)== AnswerPageEnum.MORECHOICEALFINAL||RvFeedAdapter.getAnswerPage(adapter) ==AnswerPageEnum.MORECHOICEALL){
      // Adapter positions include header rows, so the header count is subtracted to get the option
      // index; with one header, position 3 maps to option 2.
      if (RvFeedAdapter.getOptionItems(adapter).get(position - RvFeedAdapter.getHeaderCount(adapter)).getSelected()) {
        RvFeedAdapter.getOptionItems(adapter).get(position - RvFeedAdapter.getHeaderCount(adapter)).setSelected(false);
      } else {
        RvFeedAdapter.getOptionItems(adapter).get(position - RvFeedAdapter.getHeaderCount(adapter)).setSelected(true);
      }
    }

else {
      if (RvFeedAdapter.getOptionItems(adapter).get(position - RvFeedAdapter.getHeaderCount(adapter)).getSelected()) {
        RvFeedAdapter.getOptionItems(adapter).get(position - RvFeedAdapter.getHeaderCount(adapter)).setSelected(false);
      }

else {
        // Clearing every option before selecting the tapped one keeps at most one option selected
        // outside the multiple-choice modes.
        for (int i = 0;
            i < RvFeedAdapter.getOptionItems(adapter).size(); i++) 
          RvFeedAdapter.getOptionItems(adapter).get(i).setSelected(false);
        RvFeedAdapter.getOptionItems(adapter).get(position - RvFeedAdapter.getHeaderCount(adapter)).setSelected(true);
      
      }

}
    // Redraws every row, so options cleared by the loop also lose their selected look.
    adapter.notifyDataSetChanged();
  }
}
