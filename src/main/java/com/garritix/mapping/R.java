package com.garritix.mapping;

public final class R {
    private R() {
    }

    public static final class string {
        public static int units_acres = 2131952753;
        public static int units_acres_abbreviation = 2131952754;
        public static int units_feet = 2131952755;
        public static int units_feet_abbreviation = 2131952756;
        public static int units_hectares = 2131952757;
        public static int units_hectares_abbreviation = 2131952758;
        public static int units_kilometers = 2131952759;
        public static int units_kilometers_abbreviation = 2131952760;
        public static int units_meters = 2131952761;
        public static int units_meters_abbreviation = 2131952762;
        public static int units_miles = 2131952763;
        public static int units_miles_abbreviation = 2131952764;
        public static int units_square_feet = 2131952765;
        public static int units_square_feet_abbreviation = 2131952766;
        public static int units_square_kilometers = 2131952767;
        public static int units_square_kilometers_abbreviation = 2131952768;
        public static int units_square_meters = 2131952769;
        public static int units_square_meters_abbreviation = 2131952770;
        public static int units_square_miles = 2131952771;
        public static int units_square_miles_abbreviation = 2131952772;
        public static int units_square_yards = 2131952773;
        public static int units_square_yards_abbreviation = 2131952774;
        public static int units_title = 2131952775;
        public static int units_yards = 2131952776;
        public static int units_yards_abbreviation = 2131952777;

        private string() {
        }
    }
}
