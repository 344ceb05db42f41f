/*
 * Binds VrStoriesFragment's recycler field to the view with id vr_stories_recycler and releases
 * it. The base binding is set up first and released last, so the fragment's own field is cleared
 * before super.unbind runs. Unbinding twice throws.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.quick.vrstories;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class VrStoriesFragment_ViewBinding extends BaseFragment_ViewBinding
{
	private VrStoriesFragment target;

	@UiThread
	public VrStoriesFragment_ViewBinding(VrStoriesFragment target, View source)
	{
		super(target, source);

		this.target = target;

		target.mStoriesRecycler = Utils.findRequiredViewAsType(source, R.id.vr_stories_recycler, "field 'mStoriesRecycler'", RecyclerView.class);
	}

	@Override
	public void unbind()
	{
		VrStoriesFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mStoriesRecycler = null;

		super.unbind();
	}
}
