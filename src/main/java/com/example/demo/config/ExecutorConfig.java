/*
 * Declares five named thread pools for asynchronous work and turns on Spring's async support so
 * methods can pick a pool by bean name. Every pool is built the same way from a core size, a
 * maximum size and a queue capacity. Extra idle threads are dropped after sixty seconds, and
 * overflow runs on the submitting thread. Three pools share the login sizing fields, while the SMS
 * and user-query pools have their own, currently equal, values.
 */
package com.example.demo.config;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

@Configuration
@EnableAsync
public class ExecutorConfig {

    /**
     * Read by the sourcecalcAdjustExecutor, orderApplyExecutor and loginExecutor beans, so
     * changing these resizes all three pools.
     */
    private int coreLoginPoolSize=30;
    private int maxLoginPoolSize=100;
    private int queueLoginCapacity=500;
    private int coreGetSMSPoolSize=30;
    private int maxGetSMSPoolSize=100;
    private int queueGetSMSCapacity=500;
    private int corequeryUserProcessPoolSize=30;
    private int maxqueryUserProcessPoolSize=100;
    private int queuequeryUserProcessCapacity=500;


    @Bean("sourcecalcAdjustExecutor")
    public Executor sourcecalcAdjustExecutorAsync() {
        ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
        executor.setCorePoolSize(coreLoginPoolSize);
        executor.setMaxPoolSize(maxLoginPoolSize);
        executor.setQueueCapacity(queueLoginCapacity);
        executor.setKeepAliveSeconds(60);
        executor.setThreadNamePrefix("sourcecalcAdjustExecutor-");
        // A pool grows past its 30 core threads only once its 500-slot queue is full, and then up
        // to 100 threads. With 100 running and 500 queued, the next task runs on the caller's
        // thread instead of being rejected, which slows the submitter rather than losing work.
        executor.setRejectedExecutionHandler(new ThreadPoolExecutor.CallerRunsPolicy());
        // Builds the underlying executor now, before the bean is returned.
        executor.initialize();
        return executor;
    }

    @Bean("orderApplyExecutor")
    public Executor orderApplyExecutorAsync() {
        ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
        executor.setCorePoolSize(coreLoginPoolSize);
        executor.setMaxPoolSize(maxLoginPoolSize);
        executor.setQueueCapacity(queueLoginCapacity);
        executor.setKeepAliveSeconds(60);
        executor.setThreadNamePrefix("orderApplyExecutor-");
        executor.setRejectedExecutionHandler(new ThreadPoolExecutor.CallerRunsPolicy());
        executor.initialize();
        return executor;
    }

    @Bean("queryUserProcessExecutor")
    public Executor queryUserProcessExecutorAsync() {
        ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
        executor.setCorePoolSize(corequeryUserProcessPoolSize);
        executor.setMaxPoolSize(maxqueryUserProcessPoolSize);
        executor.setQueueCapacity(queuequeryUserProcessCapacity);
        executor.setKeepAliveSeconds(60);
        executor.setThreadNamePrefix("queryUserProcessExecutor-");
        executor.setRejectedExecutionHandler(new ThreadPoolExecutor.CallerRunsPolicy());
        executor.initialize();
        return executor;
    }


    @Bean("loginExecutor")
    public Executor orderRetailAsync() {
        ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
        executor.setCorePoolSize(coreLoginPoolSize);
        executor.setMaxPoolSize(maxLoginPoolSize);
        executor.setQueueCapacity(queueLoginCapacity);
        executor.setKeepAliveSeconds(60);
        executor.setThreadNamePrefix("loginExecutor-");
        executor.setRejectedExecutionHandler(new ThreadPoolExecutor.CallerRunsPolicy());
        executor.initialize();
        return executor;
    }


    @Bean("getSMSExecutor")
    public Executor orderWhsaleAsync() {
        ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
        executor.setCorePoolSize(coreGetSMSPoolSize);
        executor.setMaxPoolSize(maxGetSMSPoolSize);
        executor.setQueueCapacity(queueGetSMSCapacity);
        executor.setKeepAliveSeconds(60);
        executor.setThreadNamePrefix("getSMSExecutor-");
        executor.setRejectedExecutionHandler(new ThreadPoolExecutor.CallerRunsPolicy());
        executor.initialize();
        return executor;
    }

}
