/*
 * Holds the shared public state of a two-tower radio link and a dipole radiation-pattern
 * calculation. The constructor sets default inputs, ignition() recomputes every derived value from
 * them, and scanField() and scan_coefficients() fill result arrays. The link part models a direct
 * ray and one ground-bounce ray over flat ground: path lengths, path difference, grazing angle,
 * Fresnel reflection coefficients and the resulting phase difference. The dipole part sums a
 * linearly tapered current over half the dipole to get a normalized field at one angle and across
 * 0 to 180 degrees. Callers change fields and call ignition() before scanField(), because
 * ignition() sets beta, Nsections and DipoleLength_meters and reallocates the arrays scanField()
 * writes.
 */
import java.util.Calendar;
import java.util.GregorianCalendar;

public class NewGuide_State
{
/*
 * PATHS AND REFLECTIONS AT GROUND LEVEL FLAT SOIL
 * RADIATION FIELD AS FUNCTION OF DIPOLE LENGTH
 */
GregorianCalendar Greg = new GregorianCalendar();

public    double theta_angle,theta_maximum,theta_minimum;
public    double phi_angle,phi_maximum,phi_minimum;
public double point_distance, distance_minimum, distance_maximum, wavelength;
public    double frequency, wire_radius, Directivity, BeamWidth, TotalPower, TimeAveragePower, DipoleLength_lambda,
DipoleLength_meters;
    public    Complex Electric_Field, Magnetic_Field, ReflectionTE,
     ReflectionTM, ReflectionTE2, ReflectionTM2;
public    Double ReflectionMag;

/**
 * Link geometry in meters, with _wavelength copies. B is the foot of tower 1 and A its top, P the
 * reflection point, and D and C the foot and top of tower 2. BP and PD are horizontal legs and AP
 * and PC are slant legs.
 */
public double Tower1_height, Tower2_height, Tower_max, Tower_min, DirectPath, DirectPath_wavelength,
BounceBP, BouncePD, BounceBP_wavelength,BouncePD_wavelength,BounceAP,BouncePC,
BounceAP_wavelength,BouncePC_wavelength, PathDifference,PathDifference_meters, PathDifference_wavelength,
PhaseDifference,Approximation,  fase, PhaseDifferencePath, PhaseDifferenceReflection,
bounce_angle, bounce_angle_rad, max, Max_Grazing_Angle, dist, dist_min, dist_max;
/**
 * IsTE selects the horizontal (TE) or vertical (TM) reflection coefficient in ignition();
 * ignition() sets onlyDirect when a tower height is zero.
 */
public boolean IsTE, onlyDirect;
public double sigma,epsilon_r;

public int GroundChoose;

public       double a,a_meters,a_minimum,a_maximum, DeltaLength, mu_r, mu_r0, lambda_0, lambda, taper_parameter;

public       double Maximus,DeltaZ,frequency_minimum, frequency_maximum;
public       double Deltaf,angular_frequency,beta_total,beta,phase_velocity,phase_velocity0;
public       double light_velocity,light_velocity0;

public       Complex ZeroC;
public       double distance,medium_impedance;

public       double DVector[],RVector[],RinVector[],XVector[],XinVector[],leng[];
public       double DVMax,RVMax,RinVMax,XVMax,XVMin,XinVMax,XinVMin,x[],x_polar[];
public       Complex etheta[];
/**
 * Per-degree pattern arrays of 361 entries, of which scanField() writes indices 0 to 180. The
 * ethetaS values are the single-angle result of ignition().
 */
public       double ethetaM[],ethetaM2[],ethetaM_dB[],EfieldMax,ethetaS,ethetaS2,ethetaS_dB;
public       double area_front;
public       double zpos[],zposLarge[],zLambda[];
public       double theta,phi,zposMax;
public       int Numpoints,Numx,Nsections,NsectionsLarge;
public       double dz,angle_factor;
public boolean inputpanelflag,Is_theta,Is_radius,IsPolar,Is_dB,microFlag2,microFlag3;
public       int Nmaxint,ShowWhich;
public       boolean IsDirectivity,IsRad,IsRin,IsXrad,IsXin;
/**
 * Together with mu0 this makes 1/sqrt(epsilon0*mu0) come out at 3.0e8 m/s, so each wavelength here
 * is 3.0e8/frequency, 0.3 m at 1 GHz.
 */
public       static final double epsilon0    = 8.841941286e-12;// permittivity of free space
public       static final double mu0 =  4.0e-7*Math.PI; // permeability of free space

public       Complex jay=new Complex(0.0,1.0),minusjay=new Complex(0.0,-1.0),
    One=new Complex(1.0,0.0), minusOne=new Complex(-1.0,00.0);

public boolean LicenseExpired;

public int this_month, today_week,this_year,this_hour,this_minute,today_month,today_year,this_zone,
saving_time;


    /**
     * Greg holds the time at which the object was built; MONTH is zero-based and ZONE_OFFSET and
     * DST_OFFSET are in milliseconds.
     */
    public NewGuide_State()  {
        this_month =Greg.get(Calendar.MONTH);
        today_week = Greg.get(Calendar.DAY_OF_WEEK);
        this_year = Greg.get(Calendar.YEAR);
        this_hour = Greg.get(Calendar.HOUR_OF_DAY);
        this_minute =Greg.get(Calendar.MINUTE);
        today_month = Greg.get(Calendar.DAY_OF_MONTH);
        today_year  = Greg.get(Calendar.DAY_OF_YEAR);
        this_zone  = Greg.get(Calendar.ZONE_OFFSET);
        saving_time  = Greg.get(Calendar.DST_OFFSET);

wire_radius=0.00001;
     Nmaxint=1001; ShowWhich=1;
     max=0; ReflectionTE = new Complex(-1.0,0.0);
     ReflectionTM = new Complex(1.0,0.0);
     ReflectionMag=1d;

      theta_angle=135.0; theta_maximum=180; theta_minimum=0.0;
      phi_maximum=360; phi_minimum=0.0;
      point_distance=10; distance_minimum=0.0; distance_maximum=1000.0;
      taper_parameter=0.5;
      medium_impedance = Math.sqrt(mu0*mu_r/(epsilon0*epsilon_r));
      frequency      = 1.0e9;
      frequency_minimum = 0.03e9;
      frequency_maximum = 3.0e9;
      angular_frequency = 2.0 * Math.PI * frequency;
      lambda_0=1.0/Math.sqrt(epsilon0*mu0)/frequency;
      lambda=lambda_0;
      ZeroC=new Complex(0.0,0.0);
      light_velocity =1.0/Math.sqrt(epsilon0*epsilon_r*mu0*mu_r);
      light_velocity0=1.0/Math.sqrt(epsilon0*mu0);
      wavelength = 1.0/Math.sqrt(epsilon0*mu0)/frequency;

      // Default link: towers 100 m and 50 m high, 5000 m apart, giving a direct path of sqrt(5000²
      // + 50²) ≈ 5000.25 m.
      dist=5000.;dist_min=500.;dist_max=10000.;frequency=1.e9;
      Tower1_height=100;Tower2_height=50;Tower_min=0;Tower_max=500;
     DirectPath=Math.sqrt(dist*dist+Math.pow((Tower2_height-Tower1_height),2.0));
     DirectPath_wavelength=DirectPath/wavelength;

     // The reflection point splits the distance in the ratio of the tower heights, so both legs
     // meet the ground at the same angle: BP = 100·5000/150 ≈ 3333.33 m and PD ≈ 1666.67 m.
     BounceBP=Tower1_height*dist/(Tower1_height+Tower2_height);
     BouncePD=dist-BounceBP;
     BounceBP_wavelength=BounceBP/wavelength; BouncePD_wavelength=BouncePD/wavelength;
     BounceAP=Math.sqrt(BounceBP*BounceBP+Math.pow(Tower1_height,2.0));
     BouncePC=Math.sqrt(BouncePD*BouncePD+Math.pow(Tower2_height,2.0));
     BounceAP_wavelength=BounceAP/wavelength;BouncePC_wavelength=BouncePC/wavelength;
     // With the defaults AP ≈ 3334.83 m and PC ≈ 1667.42 m, so the bounce path is about 2.0 m
     // longer, about 6.667 wavelengths of 0.3 m.
     PathDifference_meters=BounceAP+BouncePC-DirectPath;
     PathDifference_wavelength=PathDifference_meters / wavelength;
      // atan(100/3333.33) ≈ 1.72 degrees.
      bounce_angle_rad = Math.atan(Tower1_height /BounceBP );
      bounce_angle = bounce_angle_rad * 180 / Math.PI;
      // Subtracting whole cycles keeps the fractional part: 6.667 becomes 0.667, or 240 degrees.
      // The loop only subtracts, so exactly 1.0 or a negative value is left as it is.
      double pathFraction=PathDifference_wavelength;
      while (pathFraction>1.0) pathFraction-=1.0;
      PhaseDifferencePath=pathFraction * 360.0;

// Placeholders until ignition() replaces epsilon_r and sigma from the GroundChoose table.
sigma=1.0e+130;
GroundChoose=4;
double phaseFraction;
if (IsTE)   phaseFraction=PathDifference_wavelength+0.5;
else phaseFraction=PathDifference_wavelength;
while (phaseFraction>1.0) phaseFraction-=1.0;

PhaseDifference=-phaseFraction*360;
phi_angle=-phaseFraction * 2.0 * Math.PI;
      Max_Grazing_Angle=0.0;
// Small-angle estimate of the path difference, 2·h1·h2/d = 2·100·50/5000 = 2.0 m, matching the
// exact value traced above.
Approximation=2.0*Tower1_height*Tower2_height/dist;
IsTE=true; onlyDirect=false;

// distance has not been assigned yet, so area_front starts at 0; ignition() sets both.
area_front=distance*distance* 4.0* Math.PI;

        Numpoints = 1001;
        Numx = 1001;
		a=2.0;
		DipoleLength_lambda=a;
        a_minimum          = 2.0;
		a_maximum         =  12.0;
        // (12 − 2)/1000 = 0.01 wavelength per step.
        DeltaLength    = (a_maximum - a_minimum) / (Numpoints-1);
		DipoleLength_meters = DipoleLength_lambda * wavelength;
		Directivity=0.0;
		TotalPower=0.0;
		DVector     = new double[Numx];
		leng          = new double[Numx];
        x_polar        = new double[361];
        for (int I=0;I<361;I++){
            x_polar[I]=I;
        }

		// angle_factor converts degrees to radians.
		epsilon_r=1.0; mu_r=1.0; angle_factor=2.0*Math.PI/360;
		// With epsilon_r = mu_r = 1 this is sqrt(mu0/epsilon0) ≈ 377 ohms.
		medium_impedance = Math.sqrt(mu0*mu_r/(epsilon0*epsilon_r));
		frequency      = 1.0e9;
		frequency_minimum = 0.03e9;
		frequency_maximum = 3.0e9;
		angular_frequency = 2.0 * Math.PI * frequency;
		lambda_0=1.0/Math.sqrt(epsilon0*mu0)/frequency;
		lambda=lambda_0;
		ZeroC=new Complex(0.0,0.0);
		light_velocity=1.0/Math.sqrt(epsilon0*epsilon_r*mu0*mu_r);
		light_velocity0=1.0/Math.sqrt(epsilon0*mu0);
		Nsections=40;NsectionsLarge=501; 
			phi=Math.PI/2.0;
		inputpanelflag=true;
		// (3e9 − 0.03e9)/1000 = 2.97e6 Hz per step.
		Deltaf=(frequency_maximum-frequency_minimum)/(Numpoints-1);
		Is_theta=true;Is_radius=false;IsPolar=false;
		IsDirectivity=true; IsRad=false; IsRin=false; IsXrad=false; IsXin=false;
		Is_dB=true; microFlag2=false;microFlag3=false;
        get_maxangle();

    }

/**
 * Recomputes the derived state from the current inputs in order: wavelength and beta, ground
 * constants, link geometry, reflection coefficients, phase difference, grazing-angle limit, dipole
 * sampling and the field at theta_angle.
 */
public void ignition(){
        angular_frequency = 2.0 * Math.PI * frequency;
        light_velocity0 = 1.0/Math.sqrt(epsilon0*mu0);
		light_velocity=1.0/Math.sqrt(epsilon0*mu0);
        lambda_0=light_velocity0/frequency;
        lambda=light_velocity/frequency;
        beta=2.0*Math.PI/lambda;

        medium_impedance = Math.sqrt(mu0*mu_r/(epsilon0*epsilon_r));
        // Any GroundChoose outside 1 to 6 keeps the existing epsilon_r and sigma. For choice 1 the
        // reflection coefficients are fixed at −1 and +1 below instead of computed.
        if (GroundChoose==1){
            epsilon_r=1d;sigma=1.0e130D;
        }
        else if (GroundChoose==2){
            epsilon_r=5d;sigma=1.0e-3D;
        }
        else if (GroundChoose==3){
            epsilon_r=15d;sigma=5.0e-3D;
        }
        else if (GroundChoose==4){
            epsilon_r=30d;sigma=20.0e-3D;
        }
        else if (GroundChoose==5){
            epsilon_r=81d;sigma=10.0e-3D;
        }
        else if (GroundChoose==6){
            epsilon_r=81d;sigma=5d;
        }

        wavelength = 1.0/Math.sqrt(epsilon0*mu0)/frequency;

        DirectPath=Math.sqrt(dist*dist+Math.pow((Tower2_height-Tower1_height),2.0));
        DirectPath_wavelength=DirectPath/wavelength;

        BounceBP=Tower1_height*dist/(Tower1_height+Tower2_height);
        BouncePD=dist-BounceBP;
        BounceBP_wavelength=BounceBP/wavelength; BouncePD_wavelength=BouncePD/wavelength;
        BounceAP=Math.sqrt(BounceBP*BounceBP+Math.pow(Tower1_height,2.0));
        BouncePC=Math.sqrt(BouncePD*BouncePD+Math.pow(Tower2_height,2.0));
        BounceAP_wavelength=BounceAP/wavelength;BouncePC_wavelength=BouncePC/wavelength;
        PathDifference_meters=BounceAP+BouncePC-DirectPath;
        PathDifference_wavelength=PathDifference_meters / wavelength;

        // Both branches give the same angle, because BP = h1·d/(h1+h2) makes h1/BP = h2/PD =
        // (h1+h2)/d.
        if (BounceBP < BouncePD)
            bounce_angle = Math.atan(Tower2_height /BouncePD ) * 180 / Math.PI ;
        else
            bounce_angle = Math.atan(Tower1_height /BounceBP ) * 180 / Math.PI ;

        bounce_angle_rad = bounce_angle * Math.PI / 180;

        double pathFraction=PathDifference_wavelength;
        while (pathFraction>1.0) pathFraction-=1.0;
        PhaseDifferencePath=-pathFraction * 360.0;

        if (GroundChoose==1){
            ReflectionTE = new Complex(-1.0,0.0);
            ReflectionTM = new Complex(1.0,0.0);
        }
        else {
    // Fresnel reflection coefficients of a lossy ground
    double Cos_theta=Math.cos(bounce_angle_rad) ;
    double Sin_theta=Math.sin(bounce_angle_rad) ;
    // Imaginary part −sigma/(omega·epsilon0) of the complex relative permittivity. For
    // GroundChoose 4 at 1 GHz this is about −0.36, giving 30 − j0.36.
    double Aux_tg=-sigma*0.5/(Math.PI *frequency *epsilon0 );
        // sqrt(eps_c − cos²ψ), shared by both coefficients, with ψ the grazing angle.
        Complex ComplexAux_tg=new Complex(epsilon_r-Cos_theta*Cos_theta, Aux_tg);
            ComplexAux_tg=Complex.Pow(ComplexAux_tg,0.5);
         // TE coefficient (sinψ − root)/(sinψ + root).
         Complex PerpRef=Complex.Subtract(new Complex(Sin_theta,0.0),ComplexAux_tg);
         Complex PerpDenom=Complex.Add(new Complex(Sin_theta,0.0),ComplexAux_tg);
            PerpRef=Complex.Divide(PerpRef,PerpDenom);
         // TM coefficient (eps_c·sinψ − root)/(eps_c·sinψ + root), with eps_c·sinψ built from its
         // real and imaginary parts.
         Complex ParalRef=Complex.Subtract(new Complex(Sin_theta*epsilon_r,Sin_theta*Aux_tg),ComplexAux_tg);
         Complex ParalDenom=Complex.Add(new Complex(Sin_theta*epsilon_r,Sin_theta*Aux_tg),ComplexAux_tg);
                   ParalRef=Complex.Divide(ParalRef,ParalDenom);
        ReflectionTE=PerpRef;
        ReflectionTM=ParalRef;
        }

fase=0.0;
double phaseFraction;
// For choice 1, TE adds half a cycle and TM none. Otherwise the coefficient's angle from
// Complex.Arg2 is divided by 2π and subtracted, and its magnitude goes into ReflectionMag.
// Defaults with TE: 6.667 + 0.5 = 7.167 reduces to 0.167, so PhaseDifference = −60 degrees.
if (GroundChoose==1) {
    if (IsTE)   {
            phaseFraction=PathDifference_wavelength+0.5;
            ReflectionMag=1d;
    }
    else {
            phaseFraction=PathDifference_wavelength;
            ReflectionMag=1d;
    }                   }
    else
        if (IsTE){
            fase=Complex.Arg2(ReflectionTE);
            phaseFraction=PathDifference_wavelength-fase/(2.0 * Math.PI);
            ReflectionMag=Complex.Magnitude(ReflectionTE);
        }                   
   else{
            fase=Complex.Arg2(ReflectionTM);
            phaseFraction=PathDifference_wavelength-fase/(2.0 * Math.PI);
            ReflectionMag=Complex.Magnitude(ReflectionTM);
        }
while (phaseFraction>1.0) phaseFraction-=1.0;
PhaseDifference=-phaseFraction*360.0;
phi_angle=-phaseFraction * 2.0 * Math.PI;
Approximation=2.0*Tower1_height*Tower2_height/dist;
if ((Tower1_height==0)||(Tower2_height==0)) onlyDirect=true;
else onlyDirect=false;
// Refreshed with the ground constants chosen above before max becomes Max_Grazing_Angle as 90 −
// max/100, passed through MaestroA.rounder with 4.
get_maxangle();
Max_Grazing_Angle = MaestroA.rounder( 90.0 - max/100.0,4);
        DipoleLength_lambda=a;
        DipoleLength_meters = DipoleLength_lambda * wavelength;
        // DipoleLength_meters/wavelength equals a, so Nsections = int(100·a) + 1, which is 201 for
        // a = 2, with a floor of 51.
        Nsections=(int)(100.0*DipoleLength_meters/wavelength)+1;
        if (Nsections<51) Nsections=51;
        NsectionsLarge=501;
        DeltaZ=DipoleLength_meters/Nsections;
        DeltaLength    = (a_maximum - a_minimum) / (Numpoints-1);
        // point_distance is in wavelengths: 10 · 0.3 m = 3 m, so area_front = 4π·9 ≈ 113.1 m².
        distance=point_distance*wavelength;
        area_front=distance*distance* 4.0* Math.PI;
        // New arrays on each call, so pattern results from an earlier scanField() are dropped.
        etheta=new Complex[361];
		ethetaM=new double[361];
		ethetaM2=new double[361];
		ethetaM_dB=new double[361];
		zpos=new double[Nsections];
        dz=DipoleLength_meters/Nsections;

    angular_frequency = 2.0 * Math.PI * frequency;
    light_velocity0 = 1.0/Math.sqrt(epsilon0*mu0);
    light_velocity=1.0/Math.sqrt(epsilon0*mu0);
    lambda_0=light_velocity0/frequency;
    lambda=light_velocity/frequency;
    beta=2.0*Math.PI/lambda;

    // Uses the epsilon_r chosen by GroundChoose above.
    medium_impedance = Math.sqrt(mu0*mu_r/(epsilon0*epsilon_r));
    double DeltaLengthZ=DipoleLength_meters*0.5;
    // Step over half the dipole. The loops take Nsections + 1 samples from z = 0 to the half
    // length, about 0.3/201 ≈ 1.49 mm each for a = 2 at 1 GHz.
    double DeltaZ=DipoleLength_meters * 0.5 / Nsections;
    double Sum = 0.0;
    double Sum1 = 0.0;
    for (int I = 0; I < Nsections + 1; I++) {
        // Each term weights z by the taper 1 − taper_parameter·z/(L/2), which is 0.5 at the tip by
        // default, and by MaestroA.J0 of z·beta·sinα. With sin(0) the sum becomes the reference
        // Denom2.
        Sum += (1.0 - DeltaZ * I / DeltaLengthZ * taper_parameter) * DeltaZ * I * MaestroA.J0(DeltaZ * I * beta * Math.sin(0.0));
    }
    double Denom2 = Sum / DeltaLengthZ;

    double AngleMinus=theta_angle*Math.PI/180.0;
    for (int I = 0; I < Nsections + 1; I++) {
        // sin(θ − π/2) for θ = theta_angle, which is sin 45° ≈ 0.707 at the default 135 degrees.
        Sum1 += (1.0 - DeltaZ * I / DeltaLengthZ * taper_parameter) * DeltaZ * I * MaestroA.J0( DeltaZ * I * beta * Math.sin(-(Math.PI/2.0-AngleMinus)));
    }

    // Field at theta_angle relative to the reference sum; the dB value is 10·log10 of its square.
    ethetaS = Math.abs(Sum1 / DeltaLengthZ) / Denom2;
    ethetaS2 = Math.pow(ethetaS,2.0);
    ethetaS_dB = 10.0 * Math.log10(ethetaS2);

}

/**
 * Samples the tapered-current sum every degree from 0 to 90, mirrors it into indices 90 ± J,
 * normalizes to the peak, then derives Directivity and the −3 dB BeamWidth. Needs ignition()
 * first.
 */
public void scanField() {
    double halfDipoleLength=DipoleLength_meters*0.5;
    double DeltaZ=DipoleLength_meters * 0.5 / Nsections;
    theta=theta_angle*angle_factor;  // Angulo hacia la radiacion en rad
    Maximus=0.0;
    for (int J = 0;J< 91;J++) { // 91
        double currentAngle=J*angle_factor;
        double ethetaI=0.0;
        for (int I = 0; I < Nsections + 1; I++) {
            double za=DeltaZ * I * beta * Math.sin(currentAngle);
            ethetaI += (1.0 - DeltaZ * I / halfDipoleLength * taper_parameter) * DeltaZ * I * MaestroA.J0(za);
        }
        ethetaI = Math.abs(ethetaI / halfDipoleLength);
        ethetaM[J + 90] = ethetaI;
        ethetaM[90 - J] = ethetaI;
    }
    // Taken over all 361 entries, though only indices 0 to 180 are written above.
    Maximus=MaestroA.getMax(ethetaM);
    for (int I=0;I<181;I++) {
        ethetaM[I]/=Maximus;
        ethetaM2[I]=ethetaM[I]*ethetaM[I];
        ethetaM_dB[I]=10.0*Math.log10(ethetaM[I]*ethetaM[I]);
        // Clamps deep nulls, including log10(0) = −Infinity, to −100 dB.
        if (ethetaM_dB[I] <-100d) ethetaM_dB[I]=-100d;
    }
    double DeltaD=0;
    for (int JJ=0;JJ<182;JJ++){
        DeltaD=DeltaD+ethetaM2[JJ];
    }
    // DeltaD sums the squared normalized pattern; it is scaled to radians by angle_factor, and 4π
    // is divided by the square of that product.
    Directivity=4.0*Math.PI/(Math.abs(DeltaD * angle_factor) *Math.abs(DeltaD * angle_factor));
    int II=0;
    // Searches outward from index 90 for the first sample below −3 dB, with II its offset in
    // degrees. If none is found, II stays 0 and the lines below read indices 89 and 90.
    for  (int I=90;I<181;I++) {
        if (ethetaM_dB[I] <-3d) {
            II= I-90;
            break;
        }
    }
    // Interpolates linearly between the last sample above and the first below half power. Squares
    // of 0.55 and 0.45 at offsets 2 and 3 give 0.05/0.1 = 0.5, so BeamWidth = 2·(2 + 0.5) = 5
    // degrees.
    double DeltaII=Math.abs(ethetaM2[II-1+90]-ethetaM2[II+90]);
    double DeltaII2=Math.abs(0.5-ethetaM2[II-1+90])/DeltaII;
    BeamWidth=2.0*(II-1+DeltaII2);
}

public void scan3Dfield() {
}

public void scan_reactance() {
}
/**
 * Fills leng with sample indices and DVector with the taper from 1.0 at index 0 to 1 −
 * taper_parameter at Numx − 1, which is 0.5 at index 1000 by default.
 */
public void scan_coefficients() {
        DVMax=0.0;
        for (int I=0;I<Numx;I++) {
           leng[I]=I;
           DVector[I] = 1.0-taper_parameter*I/(Numx-1);
        }
}
/**
 * Stores in max the result of EMF.get_Trans_max for the current epsilon_r, sigma and
 * angular_frequency, so those must be set before each call.
 */
public void get_maxangle() {
    max=EMF.get_Trans_max(1,epsilon_r,1,1,0,sigma, angular_frequency,true);

}

}
