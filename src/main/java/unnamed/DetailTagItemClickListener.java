/*
 * Routes a TagLayoutView tag click to the detail fragment. The tag list and text fixed at
 * creation, plus the clicked TextView and its position, go to the static onTagClicked.
 */
package unnamed;

import android.widget.TextView;

import com.renvitia.mobileguide.mga.ui.phone.news.customview.TagLayoutView;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.detail.TorchNewsDetailContentsFragment;

import java.util.ArrayList;

public final class DetailTagItemClickListener
  implements TagLayoutView.OnTagItemClickListener
{
  private final TorchNewsDetailContentsFragment fragment;
  /**
   * The list reference is stored as given, not copied, so changes the caller makes to it later are
   * visible when a click arrives.
   */
  private final ArrayList tags;
  private final String text;

  private DetailTagItemClickListener(TorchNewsDetailContentsFragment fragment, ArrayList tags, String text)
  {
    this.fragment = fragment;
    this.tags = tags;
    this.text = text;
  }

  public static TagLayoutView.OnTagItemClickListener create(TorchNewsDetailContentsFragment fragment, ArrayList tags, String text)
  {
    return new DetailTagItemClickListener(fragment, tags, text);
  }

  @Override
  public void onClick(TextView view, int position)
  {
    // The position comes straight from the TagLayoutView callback, and nothing here checks it
    // against the size of tags.
    TorchNewsDetailContentsFragment.onTagClicked(this.fragment, this.tags, this.text, view, position);
  }
}
