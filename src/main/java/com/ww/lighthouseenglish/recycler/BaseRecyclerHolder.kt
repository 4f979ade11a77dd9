/*
 * Gives an item row a cache of its child views, plus typed setters that look up each id once and
 * then act on the cached view. Every setter goes through getView and does nothing when the id is
 * not found in the row. Setters that take Any choose a call by the runtime type of the value and
 * ignore types they do not list. The setAdapter overloads set up a nested MyRecyclerView through
 * chained calls that end in setAdapter.
 */
package com.ww.lighthouseenglish.recycler

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.SparseArray
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ww.lighthouseenglish.utl.Utils

class BaseRecyclerHolder(_context: Context, itemView: View) :
	RecyclerView.ViewHolder(itemView) {
	
	private val context: Context = _context
	/**
	 * Maps each view id to its found view, starting with room for 8 entries.
	 */
	val views: SparseArray<View> = SparseArray(8)
	
	
	fun <T : View> getView(viewId: Int): T? {
		// A null from the cache means either the id was never looked up or it was stored as null,
		// so an id that is missing from the row is searched again on every call.
		var view: View? = views[viewId]
		if (view == null) {
			view = itemView.findViewById(viewId)
			views.put(viewId, view)
		}
		// The cast is unchecked, so a view of another class fails at the call site that receives
		// it as T.
		@Suppress("UNCHECKED_CAST")
		return view as T?
	}
	
	fun setVisible(viewID: Int, visible: Int) {
		val view = getView<View>(viewID)
		view?.visibility = visible
	}
	
	fun setBackgroundColor(viewID: Int, color: Int) {
		val view = getView<View>(viewID)
		// Unlike setTextColor, this passes the value through Utils.getColorRes before applying it.
		view?.setBackgroundColor(Utils.getColorRes(color))
	}
	
	fun setBackground(viewID: Int, res: Any?) {
		val view = getView<View>(viewID)
		view?.also {
			// An Int is treated as a background resource id and a Drawable is set directly. Null
			// clears the background; any other type changes nothing.
			when (res) {
				is Int -> {
					it.setBackgroundResource(res)
				}
				
				is Drawable -> {
					view.background = res
				}
				
				null -> {
					view.background = null
				}
			}
		}
	}
	
	fun setEnable(viewID: Int, isEnabled: Boolean) {
		val view = getView<View>(viewID)
		view?.isEnabled = isEnabled
	}
	
	fun setClickable(viewID: Int, isClickable: Boolean) {
		val view = getView<View>(viewID)
		view?.isClickable = isClickable
	}
	
	fun setOnClick(viewID: Int, listener: View.OnClickListener) {
		val view = getView<View>(viewID)
		view?.setOnClickListener(listener)
	}
	
	fun setText(viewID: Int, text: Any?) {
		val view = getView<TextView>(viewID)
		view?.also {
			when (text) {
				is Int -> {
					// An Int goes to the string-resource overload of setText. A CharSequence that
					// is not a String is ignored.
					it.setText(text)
				}
				
				is String -> {
					it.text = text
				}
				
				null -> {
					it.text = null
				}
			}
		}
	}
	
	fun setTextSize(viewID: Int, textSize: Float) {
		val view = getView<TextView>(viewID)
		view?.textSize = textSize
	}
	
	fun setTextColor(viewID: Int, textColor: Int) {
		val view = getView<TextView>(viewID)
		view?.setTextColor(textColor)
	}
	
	fun setTypeface(viewID: Int, typeface: Typeface) {
		val view = getView<TextView>(viewID)
		view?.typeface = typeface
	}
	
	fun setSelect(viewID: Int, isSelected: Boolean) {
		val view = getView<View>(viewID)
		view?.isSelected = isSelected
	}
	
	fun setOnCheckListener(viewID: Int, listener: CompoundButton.OnCheckedChangeListener) {
		val view = getView<CheckBox>(viewID)
		view?.setOnCheckedChangeListener(listener)
	}
	
	fun setCheck(viewID: Int, isChecked: Boolean) {
		val view = getView<CheckBox>(viewID)
		view?.isChecked = isChecked
	}
	
	fun getCheck(viewID: Int): Boolean {
		val view = getView<CheckBox>(viewID)
		// This returns false both when the box is unchecked and when the id is not found.
		if (view != null) {
			return view.isChecked
		}
		return false
	}
	
	fun setImage(viewID: Int, img: Any?) {
		val view = getView<ImageView>(viewID)
		view?.also {
			// Each listed type maps to its ImageView setter; null clears the image, and other
			// types leave it unchanged.
			when (img) {
				is Uri -> {
					view.setImageURI(img)
				}
				
				is Int -> {
					view.setImageResource(img)
				}
				
				is Drawable -> {
					view.setImageDrawable(img)
				}
				
				is Bitmap -> {
					view.setImageBitmap(img)
				}
				
				null -> {
					
					view.setImageDrawable(null)
				}
			}
		}
	}
	
	fun setImageCircle(viewID: Int, img: Any) {
		val view = getView<ImageView>(viewID);

	}
	
	fun setImageCircle(
		viewID: Int,
		img: Any,
		radius: Int,
		leftTop: Boolean,
		rightTop: Boolean,
		leftBottom: Boolean,
		rightBottom: Boolean
	) {
		val view = getView<ImageView>(viewID)
		
	}
	
	fun setAdapter(viewID: Int, orientation: Int, showLine: Boolean, adapter: BaseRecyclerAdapter<*>) {
		//使用RecyclerView
		val view = getView<MyRecyclerView>(viewID)
		view?.also {
			var layoutM: MyRecyclerView = view.setLinearLayoutManager(orientation)
			
			// With showLine, the default item decoration is added before the adapter is set;
			// otherwise the linear manager is used alone.
			layoutM = if (showLine) {
				layoutM.setItemDecoration()
			} else {
				layoutM
			}
			layoutM.setAdapter(adapter)
		}

	}
	
	fun setAdapter(
		viewID: Int,
		orientation: Int,
		left: Int,
		right: Int,
		top: Int,
		bottom: Int,
		adapter: BaseRecyclerAdapter<*>
	) {
		//使用RecyclerView
		val view = getView<MyRecyclerView>(viewID)
		// Each step runs only if the view was found; the spacing arguments go in the order left,
		// right, top, bottom.
		view?.setLinearLayoutManager(orientation)?.setItemDecoration(left, right, top, bottom)?.setAdapter(adapter)

	}
	
	//上下左右默认都是5的间距
	fun setAdapter(viewID: Int, gridNum: Int, adapter: BaseRecyclerAdapter<*>) {
		//使用网格布局
		val view = getView<MyRecyclerView>(viewID)
		view?.setGridLayoutManager(gridNum)?.setItemDecoration(5, 5, 5, 5)?.setAdapter(adapter)

	}
	
	
	companion object {
		fun getRecyclerHolder(
			context: Context,
			itemView: View
		): BaseRecyclerHolder{
			return BaseRecyclerHolder(context,itemView)
		}
	}
	
}
