package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.BaseSubCulturalProgramFragment;
import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.adapter.CulturalProgramListAdapter;

/**
 * Adapter clicks carry only the row position. It is forwarded unchanged to onListItemClick
 * together with the fragment captured at creation.
 */
public final class CulturalProgramItemClickListener implements CulturalProgramListAdapter.ItemClickListener {
  private final BaseSubCulturalProgramFragment fragment;

  private CulturalProgramItemClickListener(BaseSubCulturalProgramFragment fragment) {
    this.fragment = fragment;
  }

  public static CulturalProgramListAdapter.ItemClickListener create(
      BaseSubCulturalProgramFragment fragment) {
    return new CulturalProgramItemClickListener(fragment);
  }

  @Override
  public void onItemClick(int position) {
    BaseSubCulturalProgramFragment.onListItemClick(this.fragment, position);
  }
}
