/*
 * Binds the refresh list layout: a root holding a pull-to-refresh container with a header and
 * footer, a recycler for content, and an empty-state block with its text. inflate creates the view
 * tree and hands its root to bind. bind resolves each child by id and either returns a binding
 * with all six children set or throws, naming the first id it could not find.
 */
package com.ww.lighthouseenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLRelativeLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ww.lighthouseenglish.R;
import com.ww.lighthouseenglish.recycler.MyRecyclerView;

public final class MyMatchRefreshListBinding implements ViewBinding {
  @NonNull
  private final BLRelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout container;

  @NonNull
  public final MyRecyclerView content;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final LinearLayout viewEmpty;

  private MyMatchRefreshListBinding(@NonNull BLRelativeLayout rootView,
      @NonNull SmartRefreshLayout container, @NonNull MyRecyclerView content,
      @NonNull ClassicsFooter footer, @NonNull ClassicsHeader header, @NonNull TextView tvEmpty,
      @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.footer = footer;
    this.header = header;
    this.tvEmpty = tvEmpty;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public BLRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMatchRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMatchRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params resolve. Attaching happens separately, so the
    // same inflated root reaches bind in both cases. A true flag with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.my_match_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMatchRefreshListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This id constant is read from a different R class than the imported one. findChildViewById
      // matches only the integer, so the constant must equal the id the layout gives the refresh
      // container.
      id = com.QianbaEnglish.Bluetower.R.id.container;
      SmartRefreshLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The same rule applies here: the content id comes from a library R class, and the lookup
      // succeeds only if its value matches the recycler's id in this layout.
      id = com.lxj.xpopup.R.id.content;
      MyRecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view that is not a BLRelativeLayout fails
      // with ClassCastException even after every lookup has passed.
      return new MyMatchRefreshListBinding((BLRelativeLayout) rootView, container, content, footer,
          header, tvEmpty, viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
