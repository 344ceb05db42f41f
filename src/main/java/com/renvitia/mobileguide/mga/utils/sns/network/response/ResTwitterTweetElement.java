/*
 * Holds one tweet: full text, string id, creation time, a user object with screen_name, and
 * extended_entities whose media array gives each item's type and media_url.
 */
package com.renvitia.mobileguide.mga.utils.sns.network.response;

public class ResTwitterTweetElement {
    public String full_text;
    public String id_str;
    public User user;
    public Entity extended_entities;
    public String created_at;

    public class User {
        public String screen_name;
    }

    public class Entity {
        public Media[] media;
    }

    public class Media {
        public String type;
        public String media_url;
    }
}
