package com.obvotec.sdcardformatmethodguide

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

/**
 * Fills one [layout] row a card: its title, and its image from imgURL ("drawable://" and the
 * drawable's id).
 */
class ObvotecCustomAdapter(context: Context, private val layout: Int, list: ArrayList<ObvotecCard>) :
    ArrayAdapter<ObvotecCard>(context, layout, list) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(layout, parent, false)
        val card = getItem(position)!!
        view.findViewById<TextView>(R.id.cardTitle).text = card.title
        view.findViewById<ImageView>(R.id.cardImage)
            .setImageResource(card.imgURL!!.removePrefix("drawable://").toInt())
        return view
    }
}
