/*
 * Turns a list of integers into single-series line chart data, plotting each value at its list
 * index. All styling sits on one dataset: smoothed line, no value labels, and one colour for the
 * line, circles and circle holes, with a drawable filling the area under the curve.
 */
package com.ww.lighthouseenglish.ui.chart

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.ww.lighthouseenglish.R

object ChartHelper {

    fun getLineData(context: Context, dataList: MutableList<Int>): LineData {
        //获取数据曲线
        val values = ArrayList<Entry>()
        // Each entry takes its index as x and its value as y, so [5, 8, 3] becomes (0,5), (1,8),
        // (2,3); an empty list gives a dataset with no entries.
        for (i in dataList.indices) {
            val value: Int = dataList[i]
            values.add(Entry(i.toFloat(), value.toFloat()))
        }
        //设置数据
        val color = Color.parseColor("#FFBF25")
        val lineDataSet = LineDataSet(values, "")
        lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER //设置曲线为圆滑的线
        lineDataSet.setDrawValues(false) //是否显示数值
        lineDataSet.lineWidth = 4f
        lineDataSet.disableDashedLine()
        lineDataSet.color = color
        lineDataSet.setDrawCircles(true)
        lineDataSet.setCircleColor(color)

        // A lone value has no line segment around it, so its circle is drawn at radius 3 instead
        // of 2.
        if (dataList.size>1){
            lineDataSet.circleRadius = 2f
        }else{
            lineDataSet.circleRadius = 3f
        }
        lineDataSet.setCircleHoleColor(color)
        lineDataSet.setDrawFilled(true) //是否填充折线和坐标轴之间的内容
        // The fill drawable is loaded through the given context, so the caller must pass a context
        // that can resolve app resources.
        lineDataSet.fillDrawable = ContextCompat.getDrawable(
            context,
            R.drawable.assets_fill_color_shap
        )
        val dataSets: MutableList<ILineDataSet> = ArrayList()
        dataSets.add(lineDataSet)
        return LineData(dataSets)
    }
}
