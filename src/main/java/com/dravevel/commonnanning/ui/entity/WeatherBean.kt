/*
 * Holds a weather response as a tree of immutable data classes, with WeatherBean at the root and
 * the air-quality, location, forecast and suggestion groups nested inside it. Every property and
 * every list element is nullable, so readers must null-check each level, for example
 * bean.daily_forecast?.firstOrNull()?.tmp?.max. The types have no behaviour beyond the generated
 * data-class members.
 */
package com.dravevel.commonnanning.ui.entity

/**
 * alarms is typed List<Any>?, so its elements have no static type and must be cast by whatever
 * reads them.
 */
data class WeatherBean(
        val alarms: List<Any>?,
        val aqi: Aqi?,
        val basic: Basic?,
        val daily_forecast: List<DailyForecast?>?,
        val hourly_forecast: List<HourlyForecast?>?,
        val suggestion: Suggestion?
) {
    /**
     * co is the only Double here; the other pollutant values are Int, and none are range-checked.
     */
    data class Aqi(
            val aqi: Int?,
            val co: Double?,
            val main: String?,
            val no2: Int?,
            val o3: Int?,
            val pm10: Int?,
            val pm25: Int?,
            val qlty: String?,
            val so2: Int?,
            val time: String?,
            val whether_id: String?
    )

    /**
     * pcpn and uv are Strings while hum, pop, pres and vis are Ints, so numeric use of pcpn or uv
     * needs parsing that can fail.
     */
    data class DailyForecast(
            val astro: Astro?,
            val cond: Cond?,
            val date: String?,
            val hum: Int?,
            val pcpn: String?,
            val pop: Int?,
            val pres: Int?,
            val tmp: Tmp?,
            val uv: String?,
            val vis: Int?,
            val week: String?,
            val wind: Wind?
    ) {
        /**
         * Wind has the same fields as HourlyForecast.WindX, but the generated equals checks the
         * class, so a Wind never equals a WindX.
         */
        data class Wind(
                val deg: Int?,
                val dir: String?,
                val sc: String?,
                val spd: Int?
        )

        data class Astro(
                val sr: String?,
                val ss: String?
        )

        /**
         * Each value comes as a _d and _n pair, unlike the single set in CondX.
         */
        data class Cond(
                val code_d: Int?,
                val code_n: Int?,
                val pic_d: String?,
                val pic_n: String?,
                val txt_d: String?,
                val txt_n: String?,
                val unicode_d: String?,
                val unicode_n: String?
        )

        /**
         * Nothing enforces min <= max.
         */
        data class Tmp(
                val max: Int?,
                val min: Int?
        )
    }

    /**
     * tmp is a single Int here, not the min/max pair of DailyForecast.Tmp.
     */
    data class HourlyForecast(
            val cond: CondX?,
            val date: String?,
            val hourlyClimateComfort: HourlyClimateComfort?,
            val hum: Int?,
            val pop: Int?,
            val pres: Int?,
            val tmp: Int?,
            val week: String?,
            val whether_id: String?,
            val wind: WindX?
    ) {
        data class HourlyClimateComfort(
                val humiture: String?,
                val txt: String?,
                val type: Int?,
                val windEffectIndex: Int?
        )

        data class WindX(
                val deg: Int?,
                val dir: String?,
                val sc: String?,
                val spd: Int?
        )

        data class CondX(
                val code: Int?,
                val pic: String?,
                val txt: String?,
                val unicode: String?
        )
    }

    /**
     * The seven nested types share the brf/txt shape but are separate types, so they share no
     * common type.
     */
    data class Suggestion(
            val comf: Comf?,
            val cw: Cw?,
            val drsg: Drsg?,
            val flu: Flu?,
            val sport: Sport?,
            val time: String?,
            val trav: Trav?,
            val uv: Uv?,
            val whether_id: String?
    ) {
        data class Sport(
                val brf: String?,
                val txt: String?
        )

        data class Trav(
                val brf: String?,
                val txt: String?
        )

        data class Comf(
                val brf: String?,
                val txt: String?
        )

        data class Uv(
                val brf: String?,
                val txt: String?
        )

        data class Cw(
                val brf: String?,
                val txt: String?
        )

        data class Drsg(
                val brf: String?,
                val txt: String?
        )

        data class Flu(
                val brf: String?,
                val txt: String?
        )
    }

    /**
     * whether_id also appears in Aqi, HourlyForecast and Suggestion, and nothing here checks that
     * the values match.
     */
    data class Basic(
            val cnty: String?,
            val name: String?,
            val province: String?,
            val unite_code: String?,
            val whether_id: String?
    )
}
