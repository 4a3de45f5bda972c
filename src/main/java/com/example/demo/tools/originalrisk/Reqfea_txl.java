/*
 * Plain data holder; Lombok @Data generates accessors, equals, hashCode and toString for its seven
 * fields, one a raw List.
 */
package com.example.demo.tools.originalrisk;

import java.util.List;

import lombok.Data;

@Data
public class Reqfea_txl {
    private String query_token;
    private String type;
    private String feature_version;
    private String score_version;
    private String order_id;
    private String apply_time;
    private List data_list;
}
