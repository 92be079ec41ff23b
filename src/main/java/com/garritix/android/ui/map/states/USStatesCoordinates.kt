/*
 * Supplies a fixed lookup table from US state names to geographic points for map code. All the
 * data sits in one read-only map that is built when an instance is constructed, so each new
 * instance builds its own copy of the 50 entries. Callers read a point by passing the exact state
 * name string. The class has no methods and no mutable state, so the order of calls does not
 * matter.
 */
package com.garritix.android.ui.map.states

import com.garritix.model.map.geometry.LandIdPoint

/**
 * Each entry passes longitude first and latitude second to fromLngLat, so "Texas" becomes
 * longitude -100.0 and latitude 31.0. Every longitude here is negative (west) and every latitude
 * positive (north). Keys match only on the exact, case-sensitive name with its spaces, as in "New
 * Hampshire". A name that is not in the map makes get return null. Because mapOf keeps insertion
 * order, iterating the map visits the states in the alphabetical order written.
 */
class USStatesCoordinates {

    // Approximate center point of each US state, keyed by state name
    val statesLandIdPoints: Map<String, LandIdPoint> = mapOf(
        "Alabama" to LandIdPoint.fromLngLat(-86.902298, 32.318230),
        "Alaska" to LandIdPoint.fromLngLat(-153.369141, 66.160507),
        "Arizona" to LandIdPoint.fromLngLat(-111.093735, 34.048927),
        "Arkansas" to LandIdPoint.fromLngLat(-92.199990, 34.799999),
        "California" to LandIdPoint.fromLngLat(-119.417931, 36.778259),
        "Colorado" to LandIdPoint.fromLngLat(-105.358887, 39.113014),
        "Connecticut" to LandIdPoint.fromLngLat(-72.699997, 41.599998),
        "Delaware" to LandIdPoint.fromLngLat(-75.5, 39.0),
        "Florida" to LandIdPoint.fromLngLat(-81.760254, 27.994402),
        "Georgia" to LandIdPoint.fromLngLat(-83.441162, 33.247875),
        "Hawaii" to LandIdPoint.fromLngLat(-158.214676, 20.716179),
        "Idaho" to LandIdPoint.fromLngLat(-114.742043, 44.068203),
        "Illinois" to LandIdPoint.fromLngLat(-89.0, 40.0000003),
        "Indiana" to LandIdPoint.fromLngLat(-86.126976, 40.273502),
        "Iowa" to LandIdPoint.fromLngLat(-93.581543, 42.032974),
        "Kansas" to LandIdPoint.fromLngLat(-98.0, 38.5),
        "Kentucky" to LandIdPoint.fromLngLat(-84.270020, 37.839333),
        "Louisiana" to LandIdPoint.fromLngLat(-92.329102, 30.391830),
        "Maine" to LandIdPoint.fromLngLat(-68.972168, 45.367584),
        "Maryland" to LandIdPoint.fromLngLat(-76.641273, 39.045753),
        "Massachusetts" to LandIdPoint.fromLngLat(-71.382439, 42.407211),
        "Michigan" to LandIdPoint.fromLngLat(-84.506836, 44.182205),
        "Minnesota" to LandIdPoint.fromLngLat(-94.636230, 46.392410),
        "Mississippi" to LandIdPoint.fromLngLat(-90.0, 33.0),
        "Missouri" to LandIdPoint.fromLngLat(-92.603760, 38.573936),
        "Montana" to LandIdPoint.fromLngLat(-109.533691, 46.965260),
        "Nebraska" to LandIdPoint.fromLngLat(-100.0, 41.5),
        "Nevada" to LandIdPoint.fromLngLat(-117.224120, 39.876019),
        "New Hampshire" to LandIdPoint.fromLngLat(-71.5, 44.0),
        "New Jersey" to LandIdPoint.fromLngLat(-74.871826, 39.833851),
        "New Mexico" to LandIdPoint.fromLngLat(-106.018066, 34.307144),
        "New York" to LandIdPoint.fromLngLat(-75.0, 43.0),
        "North Carolina" to LandIdPoint.fromLngLat(-80.793457, 35.782169),
        "North Dakota" to LandIdPoint.fromLngLat(-100.437012, 47.650589),
        "Ohio" to LandIdPoint.fromLngLat(-82.996216, 40.367474),
        "Oklahoma" to LandIdPoint.fromLngLat(-96.921387, 36.084621),
        "Oregon" to LandIdPoint.fromLngLat(-120.5, 44.0),
        "Pennsylvania" to LandIdPoint.fromLngLat(-77.194527, 41.203323),
        "Rhode Island" to LandIdPoint.fromLngLat(-71.5, 41.700001),
        "South Carolina" to LandIdPoint.fromLngLat(-81.163727, 33.836082),
        "South Dakota" to LandIdPoint.fromLngLat(-100.0, 44.5),
        "Tennessee" to LandIdPoint.fromLngLat(-86.660156, 35.860119),
        "Texas" to LandIdPoint.fromLngLat(-100.0, 31.0),
        "Utah" to LandIdPoint.fromLngLat(-111.950684, 39.419220),
        "Vermont" to LandIdPoint.fromLngLat(-72.699997, 44.0),
        "Virginia" to LandIdPoint.fromLngLat(-78.024902, 37.926868),
        "Washington" to LandIdPoint.fromLngLat(-120.740135, 47.751076),
        "West Virginia" to LandIdPoint.fromLngLat(-80.5, 39.0),
        "Wisconsin" to LandIdPoint.fromLngLat(-89.5, 44.5),
        "Wyoming" to LandIdPoint.fromLngLat(-107.290283, 43.075970),
    )
}
