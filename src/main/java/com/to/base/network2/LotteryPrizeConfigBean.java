package com.to.base.network2;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A lottery prize: its id, name, picture, how many of it, how many reward pieces it is worth,
 * and its type (2: a prize with no count, such as "thanks").
 */
public class LotteryPrizeConfigBean implements Serializable {
    private final int id;
    private final int type;
    private final String name;
    private final String imageUrl;
    private final int count;
    private final int pieceCount;

    LotteryPrizeConfigBean(JSONObject json) {
        id = json.optInt("id");
        type = json.optInt("type");
        name = json.optString("name");
        imageUrl = json.optString("image_url");
        count = json.optInt("count");
        pieceCount = json.optInt("piece_count");
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getCount() {
        return count;
    }

    public int getPieceCount() {
        return pieceCount;
    }
}
