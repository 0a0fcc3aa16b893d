/*
 * Gson deserializer for the banner response. It parses the "areas" array, then copies each area's
 * code and each banner's campaign and banner ids down to every button of that banner. Null input
 * or any exception during parsing gives a response with an empty area list instead of an error.
 */
package com.landevan.veldetor;

import com.landevan.veldetor.model.response.Area;
import com.landevan.veldetor.model.response.Banner;
import com.landevan.veldetor.model.response.BannerButton;
import com.landevan.veldetor.model.response.GetBannerResponse;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
class GetBannerResponseDeserializer implements JsonDeserializer {

    @Override public GetBannerResponse deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
        if (json != null) {
            try {
                Type areaList = new TypeToken<ArrayList<Area>>() {}.getType();
                // A new Gson instance is used instead of the given context, so adapters registered
                // on the calling Gson do not apply to the areas.
                List<Area> areas = new Gson().fromJson(json.getAsJsonObject().get("areas"), areaList);
                GetBannerResponse response = new GetBannerResponse(areas);

                // remember to set areaCode, campaignId and bannerId for nested bannerButtons
                List<Area> responseAreas = response.getAreas();
                // Buttons arrive without their parents' identifiers. For example, a button inside
                // banner 7 of campaign 42 in area "home" ends up with area code "home", campaign
                // id 42 and banner id 7.
                for (Area area : responseAreas) {
                    List<Banner> banners = area.getBanners();
                    for (Banner banner : banners) {
                        List<BannerButton> bannerButtons = banner.getButtons();
                        for (BannerButton bannerButton : bannerButtons) {
                            bannerButton.setAreaCode(area.getAreaCode());
                            bannerButton.setCampaignId(banner.getCampaignId());
                            bannerButton.setBannerId(banner.getId());
                        }
                    }
                }

                return response;
            } catch (final Exception ex) {
                // Any exception, including one from the back-filling loop, discards everything
                // parsed so far.
                return new GetBannerResponse(new ArrayList<Area>());
            }
        }
        return new GetBannerResponse(new ArrayList<Area>());
    }
}
