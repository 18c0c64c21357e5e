package com.module.meteorogram.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dallatro.weather.R
import com.module.meteorogram.widget.BkChartLineView

/**
 * The small weather chart of a list row: the weather description and the rain line; a tap hands
 * the row the opening of the graphic page, which it runs when it allows.
 */
class BkWeatherChartFragment : Fragment() {

    var desc: String? = null
        set(value) {
            field = value
            view?.findViewById<TextView>(R.id.tv_chart_desc)?.text = value
        }
    /** The rain of the coming two hours, drawn as a line; null leaves the line out. */
    var values: List<Double>? = null
        set(value) {
            field = value
            view?.let { showLine(it) }
        }
    var onItemClick: ((() -> Unit) -> Unit)? = null
    var openGraphic: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bk_fragment_weather_chart, container, false)
        view.findViewById<TextView>(R.id.tv_chart_desc).text = desc
        showLine(view)
        view.setOnClickListener {
            val open = openGraphic ?: return@setOnClickListener
            onItemClick?.invoke(open) ?: open()
        }
        return view
    }

    private fun showLine(view: View) {
        val line = view.findViewById<BkChartLineView>(R.id.chart_line)
        line.values = values
        line.visibility = if (values == null) View.GONE else View.VISIBLE
    }
}
