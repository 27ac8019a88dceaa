create table t_cal_price (priceobject varchar(50), org bigint, material bigint, price decimal(23,10));

create table t_cal_costrecord (id bigint primary key, bizbillid bigint, bizbillentryid bigint, material bigint,
		qty decimal(23,10), actualcost decimal(23,10));
