package com.ww.lighthouseenglish.recycler

import android.app.Activity
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.text.ParseException

/**
 * Shows a caller-owned mutable list with one item layout; insert and delete change that same list
 * in place.
 */
abstract class BaseRecyclerAdapter<T> (
	private val activity: Activity,
	private val list: MutableList<T>,
	private val itemLayoutID: Int
) : RecyclerView.Adapter<BaseRecyclerHolder>() {
	//点击监听
	private var clickListener:((Int)->Unit)? = null
	private var longClickListener:((Int)->Unit)? = null
	//当前RecyclerView列表
	private var recyclerView: RecyclerView? = null
	
	init {
		activity.windowManager.defaultDisplay.getMetrics(DisplayMetrics())
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerHolder {
		val view = LayoutInflater.from(activity).inflate(itemLayoutID, parent, false)
		return BaseRecyclerHolder.getRecyclerHolder(activity, view)
	}
	
	@Throws(ParseException::class)
	abstract fun convert(holder: BaseRecyclerHolder, item: T, pos: Int)
	
	override fun onBindViewHolder(holder: BaseRecyclerHolder, position: Int) {
		// Listeners are set on every bind. The position is read at click time from the attached
		// RecyclerView, so it stays right after inserts and removals. Nothing fires while the
		// adapter is detached, or for a row that has no position during a removal animation.
		holder.itemView.setOnClickListener { v ->
			recyclerView?.also {
				val pos = it.getChildAdapterPosition(v)
				if (pos != RecyclerView.NO_POSITION) clickListener?.invoke(pos)
			}
		}
		holder.itemView.setOnLongClickListener { v ->
			recyclerView?.also {
				val pos = it.getChildAdapterPosition(v)
				if (pos != RecyclerView.NO_POSITION) longClickListener?.invoke(pos)
			}
			// Returning false leaves the long press unconsumed.
			false
		}
		
		// A failure in convert is printed and swallowed so one bad item does not stop the rest of
		// the list binding.
		try {
			convert(holder, list[position], position)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
	
	override fun getItemCount(): Int {
		return list.size
	}
	
	override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
		super.onAttachedToRecyclerView(recyclerView)
		this.recyclerView = recyclerView
	}
	
	override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
		super.onDetachedFromRecyclerView(recyclerView)
		this.recyclerView = null
	}
	
	//设置点击监听
	fun setOnItemClickListener(listener: (Int)->Unit){
		this.clickListener = listener
	}
	
	//设置长按点击监听
	fun setOnItemLongClickListener(listener: (Int) -> Unit){
		this.longClickListener = listener
	}
	
	//插入数据
	fun insert(item: T, pos: Int) {
		list.add(pos, item)
		notifyItemInserted(pos)
	}
	
	//删除数据
	fun delete(pos: Int) {
		list.removeAt(pos)
		notifyItemRemoved(pos)
		// Rebinds every item so the pos passed to convert matches the shifted list.
		notifyItemRangeChanged(0, list.size)
	}
	
}
