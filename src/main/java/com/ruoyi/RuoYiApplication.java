/*
 * Starts the Spring Boot context from main and adds one Jackson customization.
 */
package com.ruoyi;

import java.util.TimeZone;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.jackson.Jackson2ObjectMapperBuilderCustomizer;
import org.springframework.context.annotation.Bean;

/**
 * Start of the program: scans com.ruoyi and com.example.demo (configurations, executors, tools).
 */
@SpringBootApplication(scanBasePackages = {"com.ruoyi", "com.example.demo"})
public class RuoYiApplication
{
    public static void main(String[] args)
    {
        // run also creates the demo configuration beans, which fills their static fields during
        // startup.
        SpringApplication.run(RuoYiApplication.class, args);
    }

    /** JSON shows times in the JVM's zone, the zone in which forms are read and DATETIME columns written */
    @Bean
    public Jackson2ObjectMapperBuilderCustomizer jvmTimeZone()
    {
        // Reads the JVM default zone when the mapper builder is customized, so a later
        // TimeZone.setDefault does not reach the mapper.
        return builder -> builder.timeZone(TimeZone.getDefault());
    }
}
