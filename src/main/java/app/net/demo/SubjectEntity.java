/*
 * Holds one movie entry of the feed that the Gson converter fills by field name, with nested
 * Rating and Cast objects for the score and the people. Accessors read and write the fields
 * directly. toString joins the id, titles, year and people into one log line.
 */
package app.net.demo;

import java.util.List;

public class SubjectEntity {
    public String id;
    public String title;
    public String subtitle;
    public List<String> genres;
    public String year;
    public String originalTitle;

    /**
     * Rating keeps max, min and average as strings.
     */
    public Rating rating;
    public List<Cast> directors;
    public List<Cast> casts;



    public List<Cast> getDirectors() {
        return directors;
    }

    public List<Cast> getCasts() {
        return casts;
    }

    public List<String> getGenres() {
        return genres;
    }

    public void setDirectors(List<Cast> directors) {
        this.directors = directors;
    }

    public Rating getRating() {
        return rating;
    }

    public void setCasts(List<Cast> casts) {
        this.casts = casts;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public void setGenres(List<String> genres) {
        this.genres = genres;
    }

    public void setRating(Rating rating) {
        this.rating = rating;
    }




    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }


    public String getYear() {
        return year;
    }


    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * setId2 writes id, the same field getId reads; there is no separate second id field.
     */
    public void setId2(String id) {
        this.id = id;
    }


    public void setOriginalTitle(String originalTitle) {
        this.originalTitle = originalTitle;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Appends directors and casts through List.toString, so both must be set. For example, id 1,
     * title T, year 2000, originalTitle O, one director d1 named A and no casts give ASubject.id=1
     * ASubject.title=T ASubject.year=2000 ASubject.originalTitle=O[cast.id=d1 cast.name=A | ][] |
     * . Subtitle, genres and rating are left out.
     */
    @Override
    public String toString() {
        String ret = "ASubject.id=" + id +
                " ASubject.title=" + title +
                " ASubject.year=" + year +
                " ASubject.originalTitle=" + originalTitle +
                directors.toString() +
                casts.toString() + " | ";
        return ret;
    }


    public String getSubtitle() {
        return subtitle;
    }


    private class Rating {
        public String max;
        public String min;
        public String average;

        public Rating() {}

        public void setMin(String min) {
            this.min = min;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public void setAverage(String average) {
            this.average = average;
        }

        public String getMin() {
            return min;
        }

        public String getMax() {
            return max;
        }

        public String getAverage() {
            return average;
        }
    }

    /**
     * One person in directors or casts. Its toString prints only id and name, for example
     * cast.id=d1 cast.name=A | .
     */
    private class Cast {

        public Rating rating;
        public String id;
        public String name;
        public String alias;

        public Cast() {}

        public void setRating(Rating rating) {
            this.rating = rating;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }


        public String getAlias() {
            return alias;
        }

        public Rating getRating() {
            return rating;
        }

        @Override
        public String toString() {
            String ret = "cast.id=" + id +
                    " cast.name=" + name + " | ";
            return ret;
        }
    }
}
