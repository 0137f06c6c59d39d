package net.quarotro.android.epclient.web.data;

import unnamed.Json;

public class OneTimeCodeResponse {

    @Json(name = "code")
    public String code;
}
