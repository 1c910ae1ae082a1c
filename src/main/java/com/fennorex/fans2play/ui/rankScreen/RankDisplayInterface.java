/*
 * Callbacks that RankActivity implements so the ranking view model can toggle loading state and
 * deliver ranking groups.
 */
package com.fennorex.fans2play.ui.rankScreen;

import com.fennorex.fans2play.base.BaseDisplayInterface;
import com.fennorex.fans2play.model.Rank;

import java.util.ArrayList;

public interface RankDisplayInterface extends BaseDisplayInterface {
  void displayProgressIndicator();
  void hideProgressIndicator();
  void setData(int groupsCount, ArrayList<ArrayList<Rank>> data);
  void setDownload(boolean val);
}
