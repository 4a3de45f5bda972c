package com.ruoyi;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Start of the program: scans com.ruoyi and com.example.demo (configurations, executors, tools).
 */
@SpringBootApplication(scanBasePackages = {"com.ruoyi", "com.example.demo"})
public class RuoYiApplication
{
    public static void main(String[] args)
    {
        SpringApplication.run(RuoYiApplication.class, args);
    }
}
